/*
 * Dagger module that supplies app-wide singletons: two SharedPreferences instances told apart by
 * the SimpleSharedPreferences and EncryptedSharedPreferences qualifiers, an ErrorProvider, a
 * transaction data source built from the PS Retrofit, and InAppReviews. Each is scoped @Singleton,
 * so the component builds it once and then reuses it. InAppReviews depends on the encrypted
 * preferences, so Dagger resolves that binding before constructing it.
 */
package v2.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.Retrofit
import v2.data.datasource.TransactionDataSource
import v2.data.datasource.impl.TransactionRemoteDataSource
import v2.data.datastore.sharedpreferences.impl.EncryptedSharedPreferenceFactory
import v2.data.datastore.sharedpreferences.impl.SimpleSharedPreferenceFactory
import v2.data.network.api.TransactionApi
import v2.di.qualifier.EncryptedSharedPreferences
import v2.di.qualifier.PsRetrofit
import v2.di.qualifier.SimpleSharedPreferences
import v2.util.ErrorProvider
import v2.util.InAppReviews

@Module
object SharedPreferencesModule {

    /**
     * Both preference bindings share the SharedPreferences type, and the qualifier is what keeps
     * Dagger from treating them as a duplicate binding.
     */
    @Provides
    @Singleton
    @SimpleSharedPreferences
    fun provideSimpleSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        SimpleSharedPreferenceFactory.create(context)

    @Provides
    @Singleton
    @EncryptedSharedPreferences
    fun provideEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        EncryptedSharedPreferenceFactory.create(context)

    @Provides
    @Singleton
    fun provideErrorProvider(@ApplicationContext context: Context): ErrorProvider =
        ErrorProvider(context)

    /**
     * Wraps a Retrofit-generated TransactionApi proxy; the PS Retrofit binding decides its base
     * URL and client.
     */
    @Provides
    @Singleton
    fun provideTransactionRemoteDataSource(@PsRetrofit retrofit: Retrofit): TransactionDataSource =
        TransactionRemoteDataSource(retrofit.create(TransactionApi::class.java))

    /**
     * The return type is inferred as InAppReviews, so consumers inject that concrete class rather
     * than an interface.
     */
    @Provides
    @Singleton
    fun provideInAppReviews(
        @ApplicationContext context: Context,
        @EncryptedSharedPreferences sharedPreferences: SharedPreferences
    ) = InAppReviews(context, sharedPreferences)
}
