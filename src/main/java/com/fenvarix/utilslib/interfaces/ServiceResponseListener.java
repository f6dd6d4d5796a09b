package com.fenvarix.utilslib.interfaces;

/**
 * Receives the body of a Utils.makeServiceCall request on the main thread; "" means the call failed.
 */
public interface ServiceResponseListener {
    void onServiceResponse(String response);
}
