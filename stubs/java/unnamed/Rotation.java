// Stand-in for the GPUImage Rotation enum; only the unrotated value is used.
package unnamed;

public enum Rotation {
    NORMAL
}
