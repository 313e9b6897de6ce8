/*
 * A Wire gRPC service whose single method creates a GrpcCall.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.Service;

public interface InspectServiceClient extends Service {

    GrpcCall createCall();
}
