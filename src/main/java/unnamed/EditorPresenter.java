package unnamed;

/**
 * Created by each EditorActivity for itself; it holds no logic of its own yet.
 */
public class EditorPresenter {

    public EditorPresenter(EditorActivity activity) {
    }
}
