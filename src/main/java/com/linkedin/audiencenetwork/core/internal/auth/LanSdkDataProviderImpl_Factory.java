/*
 * Builds LanSdkDataProviderImpl from three strings (a client app id, a client version and an SDK
 * version) plus an AuthenticationService. get resolves all four providers on each call and
 * constructs a new instance, so an authentication service is fetched whenever one of these is
 * built. AuthenticationServiceImpl_Factory holds its LanSdkDataProvider only as an unresolved
 * provider, so building the authentication service does not itself build one of these.
 */
package com.linkedin.audiencenetwork.core.internal.auth;

import com.linkedin.audiencenetwork.core.auth.AuthenticationService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanSdkDataProviderImpl_Factory implements Factory<LanSdkDataProviderImpl> {
  private final Provider<String> clientAppIdProvider;

  private final Provider<String> clientVersionProvider;

  private final Provider<String> lanSdkVersionProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * The three String providers share one type and differ only by position, so the app id, the
   * client version and the SDK version must be passed in that order.
   */
  public LanSdkDataProviderImpl_Factory(Provider<String> clientAppIdProvider,
      Provider<String> clientVersionProvider, Provider<String> lanSdkVersionProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.clientAppIdProvider = clientAppIdProvider;
    this.clientVersionProvider = clientVersionProvider;
    this.lanSdkVersionProvider = lanSdkVersionProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public LanSdkDataProviderImpl get() {
    return newInstance(clientAppIdProvider.get(), clientVersionProvider.get(), lanSdkVersionProvider.get(), authenticationServiceProvider.get());
  }

  public static LanSdkDataProviderImpl_Factory create(Provider<String> clientAppIdProvider,
      Provider<String> clientVersionProvider, Provider<String> lanSdkVersionProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new LanSdkDataProviderImpl_Factory(clientAppIdProvider, clientVersionProvider, lanSdkVersionProvider, authenticationServiceProvider);
  }

  public static LanSdkDataProviderImpl newInstance(String clientAppId, String clientVersion,
      String lanSdkVersion, AuthenticationService authenticationService) {
    return new LanSdkDataProviderImpl(clientAppId, clientVersion, lanSdkVersion, authenticationService);
  }
}
