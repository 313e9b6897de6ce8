/*
 * Receives the outcome of an ad request: the response, or the exception that ended it.
 */
package io.privonor.wave;

import io.privonor.wave.api.ssp.service.v1.RequestAdResponse;

public interface AdResponseCallback {
    void onSuccess(RequestAdResponse adResponse);
    void onFailure(Exception e);
}
