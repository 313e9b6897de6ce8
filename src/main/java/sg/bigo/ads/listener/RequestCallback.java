package sg.bigo.ads.listener;

/** The answer of the SDK's server to one request. */
public interface RequestCallback {
    /** code 0 and the answer's body. */
    void onSuccess(int code, String body);

    /** type: the request's path; code, sub and message from the server or the network. */
    void onError(int type, int code, int sub, String message, Object extra);
}
