/*
 * Callbacks that report an accept, cancel or deny outcome.
 */
package lenovo.lisener;

public interface IBeCalledListener {

	public void onAccept();

	public void onCancle();

	public void onDeny();

}
