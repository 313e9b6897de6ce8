/* The MRAID bridge that the SDK puts into an ad's page: the creative calls window.mraid, the SDK
   calls window.privonorBridge (MraidScriptProvider's scripts), and each command reaches the SDK as
   a mraid://<command>?<parameters> URL, which its WebView client handles. */
(function () {
    var state = 'loading', viewable = false, supports = {}, sizes = {}, listeners = {};

    function fire(event, args) {
        (listeners[event] || []).slice().forEach(function (listener) { listener.apply(null, args); });
    }

    function command(name, parameters) {
        var query = Object.keys(parameters || {}).map(function (key) {
            return encodeURIComponent(key) + '=' + encodeURIComponent(parameters[key]);
        }).join('&');
        window.location.href = 'mraid://' + name + (query ? '?' + query : '');
    }

    window.privonorBridge = {
        notifyReadyEvent: function () { fire('ready', []); },
        setIsViewable: function (isViewable) {
            if (viewable !== isViewable) { viewable = isViewable; fire('viewableChange', [isViewable]); }
        },
        setState: function (newState) {
            if (state !== newState) { state = newState; fire('stateChange', [newState]); }
        },
        notifySizeChangeEvent: function (size) { sizes.current = size; fire('sizeChange', [size.width, size.height]); },
        nativeCallComplete: function (method) { fire('nativeCallComplete', [method]); },
        setScreenSize: function (size) { sizes.screen = size; },
        setMaxSize: function (size) { sizes.max = size; },
        setCurrentPosition: function (position) { sizes.current = position; },
        setDefaultPosition: function (position) { sizes.default = position; },
        setSupports: function (sms, tel, calendar, storePicture, inlineVideo) {
            supports = { sms: sms, tel: tel, calendar: calendar, storePicture: storePicture, inlineVideo: inlineVideo };
        }
    };

    window.mraid = {
        getVersion: function () { return '3.0'; },
        getState: function () { return state; },
        isViewable: function () { return viewable; },
        getPlacementType: function () { return 'interstitial'; },
        supports: function (feature) { return supports[feature] === true; },
        getScreenSize: function () { return sizes.screen; },
        getMaxSize: function () { return sizes.max; },
        getCurrentPosition: function () { return sizes.current; },
        getDefaultPosition: function () { return sizes.default; },
        addEventListener: function (event, listener) { (listeners[event] = listeners[event] || []).push(listener); },
        removeEventListener: function (event, listener) {
            listeners[event] = (listeners[event] || []).filter(function (l) { return listener && l !== listener; });
        },
        close: function () { command('close'); },
        open: function (url) { command('open', { url: url }); },
        expand: function (url) { command('expand', url ? { url: url } : {}); },
        resize: function () { command('resize'); },
        playVideo: function (url) { command('playVideo', { url: url }); },
        storePicture: function (url) { command('storePicture', { url: url }); },
        setOrientationProperties: function (properties) { command('setOrientationProperties', properties); }
    };
})();
