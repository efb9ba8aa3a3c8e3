/*
 * Checks the Room database and the sources and repositories built on it, against an in-memory
 * instance that each test instance builds and each test closes. The fields form one chain: the
 * DAOs feed DefaultOrderLocalDataSource and DefaultSettingsLocalDataSource, and the order
 * repository writes through the order source. settingsRepository wraps the settings source in a
 * DefaultSettingsRepository with fixed user, locale and resource answers. Tests write through a
 * source or a repository and read back through both the suspend getters and the flows. rows counts
 * a table's rows with raw SQL to show that repeated writes keep a single row.
 */
package v2.data.datastore.database

import android.app.Application
import java.io.IOException
import java.util.Locale
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import v2.coroutines.impl.DefaultCoroutineDispatchers
import v2.data.datasource.impl.DefaultOrderLocalDataSource
import v2.data.datasource.impl.DefaultSettingsLocalDataSource
import v2.data.datasource.SettingsRemoteDataSource
import v2.data.datasource.impl.RegionIdLocalDataSource
import v2.data.datastore.model.User
import v2.data.datastore.database.entity.MapSettingsEntity
import v2.data.externalmodel.Order
import v2.data.externalmodel.UserCard
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.options.Option
import v2.data.network.model.settingsconfig.SettingsConfig
import v2.data.network.model.settingsnetwork.Item
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.network.model.settingsnetwork.Settings
import v2.data.network.model.settingsnetwork.SettingsNetwork
import v2.data.network.model.settingsnetwork.SettingsPart
import v2.data.network.model.settingsnetwork.SettingsPartRole
import v2.data.network.model.settingsnetwork.entity
import v2.data.repository.LocalizationRepository
import v2.data.repository.ResourcesRepository
import v2.data.repository.UserRepository
import v2.data.repository.impl.DefaultOrderRepository
import v2.data.repository.impl.DefaultRegionIdRepository
import v2.data.repository.impl.DefaultSettingsRepository
import v2.data.network.model.settingsnetwork.Time
import v2.ui.map.model.MapConfiguration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LetzDataBaseTest {
    /**
     * The tests call the DAOs from runBlocking on Robolectric's main thread, and Room rejects
     * main-thread queries unless allowMainThreadQueries is set.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LetzDataBase::class.java)
        .allowMainThreadQueries().build()
    private val orders = DefaultOrderLocalDataSource(db.orderDao())
    private val settings = DefaultSettingsLocalDataSource(db.settingsNetworkDao(), db.mapSettingsDao())
    private val regionIds = DefaultRegionIdRepository(RegionIdLocalDataSource())
    private val orderRepository = DefaultOrderRepository(regionIds, orders, DefaultCoroutineDispatchers)
    /**
     * The map values that later tests store and compare, both as read back raw and as the
     * MapConfiguration the repository builds from them.
     */
    private val map = MapSettingsEntity(tileUrl = "http://127.0.0.1/style.json", initialLatitude = 47.0, initialLongitude = 28.8, initialZoom = 12)

    @After
    fun close() = db.close()

    /**
     * COUNT(*) returns one row with one column, so the cursor moves to the first row and reads
     * column 0. use closes the cursor afterwards.
     */
    private fun rows(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    /**
     * On empty tables the DAOs return null. The sources turn that into Order() and into settings
     * whose regionId is 0, both from the suspend getters and as the first value of the flows.
     */
    @Test
    fun emptyTablesReadAsNothingStoredAndTheSourcesFallBackToDefaults() = runBlocking {
        assertNull(db.orderDao().getOrderEntity())
        assertNull(db.settingsNetworkDao().getSettingNetworkEntity())
        assertNull(settings.getMapSettings())
        assertEquals(Order(), orders.getOrder())
        assertEquals(Order(), orders.orderFlow.first())
        assertEquals(0, settings.getSettings().settings.regionId)
        assertEquals(0, settings.settingsNetworkFlow.first().settings.regionId)
    }

    @Test
    fun orderIsStoredWholeWithItsCardThroughTheRepository() = runBlocking {
        val card = UserCard.QrCard(cardGuid = "qr-guid", cardName = "Office", id = 3, regionId = 1)
        // The second, empty Address stays in the list. The stored comment asserted below equals
        // the first address's note, "Gate 2".
        orderRepository.setAddresses(listOf(Address(regionId = "3", displayName = "Home", addressNote = "Gate 2"), Address()))
        orderRepository.setPaymentMethod(PaymentMethodType.QR_CARD, card)
        orderRepository.setPromoCode("SPRING")

        val stored = orders.getOrder()
        assertEquals(card, stored.selectedUserCard)
        assertEquals("Gate 2", stored.comment)
        assertEquals("SPRING", stored.promoCode)
        assertEquals("Home", stored.addresses.first().displayName)
        assertEquals(stored, orders.orderFlow.first())
        // Three separate writes still leave one row in order_table, so each setter rewrites the
        // same stored order rather than adding a row.
        assertEquals(1, rows("order_table"))
    }

    @Test
    fun settingsAndMapSettingsKeepOneRowEachAndLogoutEmptiesThem() = runBlocking {
        // Each table gets two writes and the later must replace the earlier. The reads of 5 and
        // zoom 14 and the row counts of 1 below check this.
        settings.setSettings(SettingsNetwork(settings = Settings(regionId = 4)).entity)
        settings.setSettings(SettingsNetwork(settings = Settings(regionId = 5)).entity)
        settings.setMapSettings(map)
        settings.setMapSettings(map.copy(initialZoom = 14))

        assertEquals(5, settings.getSettings().settings.regionId)
        assertEquals(5, settings.settingsNetworkFlow.first().settings.regionId)
        assertEquals(map.copy(initialZoom = 14), settings.getMapSettings())
        assertEquals(1, rows("settings_network"))
        assertEquals(1, rows("map_settings"))
        // The settings column holds JSON text, and its "RegionId" key must carry 5, the value from
        // the last write.
        db.query("SELECT settings FROM settings_network", null).use {
            it.moveToFirst()
            assertTrue(it.getString(0).contains("\"RegionId\":5"))
        }

        // After clearAllTables the map getter and the settings DAO read null again, as they did in
        // the empty-table test.
        db.clearAllTables()
        assertNull(settings.getMapSettings())
        assertNull(db.settingsNetworkDao().getSettingNetworkEntity())
    }

    /**
     * The default remote always throws IOException, so any download through it fails. The scope's
     * Job is cancelled before the repository gets it, so nothing launched in that scope runs its
     * body.
     */
    private fun settingsRepository(remote: SettingsRemoteDataSource = object : SettingsRemoteDataSource {
        override suspend fun getSettings(settingsConfig: SettingsConfig): Response<SettingsNetwork> = throw IOException()
    }) = DefaultSettingsRepository(
            CoroutineScope(Job().apply { cancel() }),
            remote,
            settings,
            object : UserRepository {
                override fun getUser() = User()
                override fun setUser(value: User) = Unit
            },
            object : LocalizationRepository {
                override suspend fun setLocale(locale: Locale) = true
                override fun getLocale(): Locale = Locale("ro")
                override fun getSupportedLocale() = listOf(Locale("ro"))
            },
            regionIds, DefaultCoroutineDispatchers,
            object : ResourcesRepository {
                // Maps the option value "WithAnimal" to icon 7, which the options test expects in
                // the Option that getOptions builds.
                override fun getOptionIcons() = mapOf("WithAnimal" to 7)
            },
            orderRepository
        )

    @Test
    fun downloadedSettingsGiveTheServerClockAheadOfTheDeviceInMilliseconds() = runBlocking {
        // The server clock is set one hour ahead, in seconds, the unit that Time.utcTime carries.
        val serverSec = System.currentTimeMillis() / 1000 + 3600
        val repository = settingsRepository(object : SettingsRemoteDataSource {
            override suspend fun getSettings(settingsConfig: SettingsConfig): Response<SettingsNetwork> =
                Response.success(SettingsNetwork(settings = Settings(time = Time(utcTime = serverSec))))
        })

        assertTrue(repository.downloadSettings(null, null))
        // 3600 s × 1000 gives 3,600,000 ms. The 2,000 ms tolerance covers the time between
        // computing serverSec and the download, plus the fraction of a second lost when dividing
        // by 1000.
        assertEquals(3_600_000.0, repository.timeDifference.toDouble(), 2_000.0)
    }

    @Test
    fun settingsRepositoryReadsTheStoredMapSettingsMuteFlagAndOptions() = runBlocking {
        val repository = settingsRepository()
        // With no map row stored, the repository falls back to its built-in style URL.
        assertEquals("https://maps.taxi.example/api/v1/styles/default.json", repository.getMapConfiguration().styleUri)
        settings.setMapSettings(map)
        assertEquals(MapConfiguration("http://127.0.0.1/style.json", 47.0, 28.8, 12), repository.getMapConfiguration())

        val options = SettingsPart(role = SettingsPartRole.OPTIONS, items = listOf(Item("Animal", value = "WithAnimal")))
        settings.setSettings(SettingsNetwork(settingsParts = listOf(options), settings = Settings(regionId = 5)).entity)
        // The mute flag is written into the stored settings row. muteCalls therefore reads true,
        // while regionId 5 from the last setSettings is kept.
        repository.setMuteCall(true)

        assertTrue(repository.getSettings().settings.data.muteCalls)
        assertEquals(5, repository.getSettings().settings.regionId)
        // The OPTIONS part's item becomes an Option whose icon, 7, is found in getOptionIcons by
        // the item's value.
        assertEquals(listOf(Option(7, "Animal", value = "WithAnimal")), repository.getOptions())
    }
}
