/*
 * Three modes plus SCENE_MODE_COUNT, whose ordinal 3 equals the number of modes.
 */
package unnamed;

public enum SceneMode {
    SCENE_MODE1 ,SCENE_MODE2, SCENE_MODE3, SCENE_MODE_COUNT
}
