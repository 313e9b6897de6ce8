/*
 * Wire service whose one method returns a raw-typed GrpcCall for requesting ads.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.Service;

public interface RequestAdService extends Service {
    GrpcCall createRequestCall();
}
