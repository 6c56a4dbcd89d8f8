/*
 * Callbacks for dismissing a view, finishing elsewhere, or cancelling a call.
 */
package lenovo.interfaces;

public interface IBeCalled {

    public void dismissView();

    public void otherDone();

    public void cancelCall();
}
