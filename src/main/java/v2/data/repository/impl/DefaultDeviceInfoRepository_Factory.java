/*
 * Dagger factory for DefaultDeviceInfoRepository, whose only dependency is a DeviceInfoDataSource.
 * get reads the provider and passes its value to newInstance, which calls the constructor.
 */
package v2.data.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.datasource.DeviceInfoDataSource;

public final class DefaultDeviceInfoRepository_Factory implements Factory<DefaultDeviceInfoRepository> {
  private final Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider;

  public DefaultDeviceInfoRepository_Factory(
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider) {
    this.deviceInfoDataSourceProvider = deviceInfoDataSourceProvider;
  }

  @Override
  public DefaultDeviceInfoRepository get() {
    // Builds a new repository on each call, asking the provider again each time.
    return newInstance(deviceInfoDataSourceProvider.get());
  }

  public static DefaultDeviceInfoRepository_Factory create(
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider) {
    return new DefaultDeviceInfoRepository_Factory(deviceInfoDataSourceProvider);
  }

  /**
   * Lets a repository be made from a data source already at hand, with no provider.
   */
  public static DefaultDeviceInfoRepository newInstance(
      DeviceInfoDataSource deviceInfoDataSource) {
    return new DefaultDeviceInfoRepository(deviceInfoDataSource);
  }
}
