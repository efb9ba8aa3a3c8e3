/*
 * Assembles a LocationDataSource from a Context and three location objects: a
 * CurrentLocationRequest, a LastLocationRequest and a LocationSettingsRequest, whose types match
 * the no-input factories in this package. get() resolves all four providers and passes them to the
 * static provideLocationDataSource. That method delegates to ApplicationModuleProvides and throws
 * NullPointerException if the module returns null.
 */
package v2.di;

import android.content.Context;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.location.LocationDataSource;

public final class ApplicationModuleProvides_ProvideLocationDataSourceFactory implements Factory<LocationDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentLocationRequest> currentLocationRequestProvider;

  private final Provider<LastLocationRequest> lastLocationRequestProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Only stores the four providers; none is resolved until get() runs.
   */
  public ApplicationModuleProvides_ProvideLocationDataSourceFactory(
      Provider<Context> contextProvider,
      Provider<CurrentLocationRequest> currentLocationRequestProvider,
      Provider<LastLocationRequest> lastLocationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    this.contextProvider = contextProvider;
    this.currentLocationRequestProvider = currentLocationRequestProvider;
    this.lastLocationRequestProvider = lastLocationRequestProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in this order: Context,
   * current request, last request, settings request. If one throws, the later ones are not reached
   * and no data source is built.
   */
  @Override
  public LocationDataSource get() {
    return provideLocationDataSource(contextProvider.get(), currentLocationRequestProvider.get(), lastLocationRequestProvider.get(), locationSettingsRequestProvider.get());
  }

  public static ApplicationModuleProvides_ProvideLocationDataSourceFactory create(
      Provider<Context> contextProvider,
      Provider<CurrentLocationRequest> currentLocationRequestProvider,
      Provider<LastLocationRequest> lastLocationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    return new ApplicationModuleProvides_ProvideLocationDataSourceFactory(contextProvider, currentLocationRequestProvider, lastLocationRequestProvider, locationSettingsRequestProvider);
  }

  /**
   * Parameter order must match the module method; swapping the two request arguments would not
   * compile because their types differ.
   */
  public static LocationDataSource provideLocationDataSource(Context context, CurrentLocationRequest currentLocationRequest, LastLocationRequest lastLocationRequest, LocationSettingsRequest locationSettingsRequest) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideLocationDataSource(context, currentLocationRequest, lastLocationRequest, locationSettingsRequest));
  }
}
