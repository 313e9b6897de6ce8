package io.privonor.wave;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.Service;

import io.privonor.wave.api.s2s_wrapper.service.v1.ClickRequest;
import io.privonor.wave.api.s2s_wrapper.service.v1.ClickResponse;
import io.privonor.wave.api.s2s_wrapper.service.v1.ViewRequest;
import kotlin.Unit;

/** The S2S wrapper's calls: a click, whose response carries the URL to open, and a view. */
public interface S2SWrapperService extends Service {
    GrpcCall<ClickRequest, ClickResponse> newClickCall();

    GrpcCall<ViewRequest, Unit> newViewCall();
}
