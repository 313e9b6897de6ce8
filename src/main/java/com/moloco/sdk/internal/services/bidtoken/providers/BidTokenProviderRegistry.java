/*
 * Builds a bid token provider registry. Factory.create assembles twelve providers, each given a
 * dependency fetched from ServiceLocator, such as the app context, activity manager, network info,
 * stored app state, consent data, battery info or advertising ID source. It wraps them in a
 * BidTokenProviderRegistryImpl in the listed order. Every create call builds fresh provider
 * instances, while the dependencies come from whatever the locators hold at that moment.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.ilrd.IlrdTracker;
import com.moloco.sdk.internal.services.bidtoken.PrivacySettingsAdapter;
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;
import com.moloco.sdk.service_locator.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public interface BidTokenProviderRegistry extends FullscreenBinding<AdExtras> {

    @NotNull
    public static final Factory FACTORY = Factory.INSTANCE;

    public final static class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Passed as a function reference to LazyBidTokenProvider, so create never calls it; the
         * Ilrd tracker lookup runs only when that provider invokes the function.
         */
        public static final IlrdTracker provideIlrdTracker() {
            return ServiceLocator.IlrdLocator.INSTANCE.getIlrdModule().getTracker();
        }

        @NotNull
        public final BidTokenProviderRegistry create() {
            PlatformInfoBidTokenProvider platformInfoBidTokenProvider = new PlatformInfoBidTokenProvider();
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            PrivacyBidTokenProvider privacyBidTokenProvider = new PrivacyBidTokenProvider(new PrivacySettingsAdapter(new InternalMolocoPrivacySettingsImpl(serviceLocator.getContext())));
            ServiceLocator.SystemLocator systemLocator = ServiceLocator.SystemLocator.INSTANCE;
            // In the ClientInfoBidTokenProvider call, 6 sets bits 2 and 4. Under the
            // default-argument mask convention that MediaConfig.copyWithDefaults shows, that marks
            // the second and third arguments, the two nulls, as defaulted.
            return new BidTokenProviderRegistryImpl(kotlin.collections.CollectionsKt.listOf(new FullscreenBinding[]{platformInfoBidTokenProvider, privacyBidTokenProvider, new MemoryBidTokenProvider(systemLocator.getActivityManager()), new ContextBidTokenProvider(serviceLocator.getContext()), new NetworkBidTokenProvider(ServiceLocator.NetworkLocator.INSTANCE.getNetworkInfo()), new IlrdBidTokenProvider(ServiceLocator.StorageLocator.INSTANCE.getAppState()), new ScreenBidTokenProvider(systemLocator.getDeviceInfo()), new ConsentBidTokenProvider(ServiceLocator.StorageLocator.INSTANCE.getAppSettings(), ServiceLocator.StorageLocator.INSTANCE.getConsentStore()), new DeviceStateBidTokenProvider(ServiceLocator.StorageLocator.INSTANCE.getBatteryInfo()), new AdIdBidTokenProvider(ServiceLocator.StorageLocator.INSTANCE.getAdIdProvider()), new LazyBidTokenProvider(Factory::provideIlrdTracker), new ClientInfoBidTokenProvider(serviceLocator.getContext(), null, null, 6, null)}));
        }
    }
}
