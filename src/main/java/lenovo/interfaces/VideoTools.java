/*
 * Per-call controls that switch a flash light on or off and switch the camera by id.
 */
package lenovo.interfaces;

public interface VideoTools {

     void openFlashLight(long callId);
     void closeFlashLight(long callId);
     void changCamera(long callId,int id);
}
