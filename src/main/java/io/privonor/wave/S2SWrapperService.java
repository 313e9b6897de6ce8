package io.privonor.wave;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.Service;

/**
 * Both methods return raw Wire GrpcCall objects with unchecked message types.
 */
public interface S2SWrapperService extends Service {
    GrpcCall createStatusCall();

    GrpcCall createEventCall();
}
