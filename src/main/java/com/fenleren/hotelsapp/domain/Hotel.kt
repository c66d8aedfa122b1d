/*
 * Defines the hotel model that Room stores and that also serves as a cache entry keyed by hotel
 * code. The secondary constructor converts a HotelEntity by parsing times and dates, wrapping
 * nested entities in domain types and filling defaults, and gdprCode picks a code from the name or
 * the brand.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.HotelEntity
import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
@Entity(tableName = HOTELS_TABLE_NAME)
data class Hotel(
    val name: String,
    val nameCrs: String?,
    @PrimaryKey val code: String,
    @Embedded val address: Address?,
    val email: String?,
    val theatre: Theatre,
    @Embedded val brandExtension: BrandExtension? = null,
    val phone: String?,
    val brand: BrandType,
    val checkInTime: LocalTime?,
    val checkOutTime: LocalTime?,
    val notificationMessages: List<NotificationMessenger>?,
    @Embedded val coordinates: Coordinate,
    val overviewPath: String,
    @Embedded val image: ExternalImage?,
    @Embedded(prefix = "hotelStatus") val hotelStatus: HotelStatus?,
    val upcomingDate: LocalDate?,
    val tierDiscount: Boolean?,
    val globalSeo: Boolean
) : Cacheable {

    @Ignore
    override val key: String = code

    /**
     * A null brand falls back to BrandType.DEFAULT and a null globalSeo to false; notification
     * messages are filtered by their dates, so the model may hold fewer than the entity.
     */
    constructor(hotelEntity: HotelEntity) :
            this(
                name = hotelEntity.name,
                nameCrs = hotelEntity.nameCrs,
                code = hotelEntity.code,
                address = hotelEntity.address?.let { Address(it) },
                email = hotelEntity.email,
                theatre = hotelEntity.theatre,
                brandExtension = hotelEntity.brandExtension?.let { BrandExtension(it) },
                phone = hotelEntity.phone,
                brand = hotelEntity.brand ?: BrandType.DEFAULT,
                checkInTime = LocalTime.parse(hotelEntity.checkInTime),
                checkOutTime = LocalTime.parse(hotelEntity.checkOutTime),
                notificationMessages = hotelEntity.notificationMessages?.toDomainFilteredByDates(),
                coordinates = Coordinate(hotelEntity.coordinates),
                overviewPath = hotelEntity.overviewPath,
                image = hotelEntity.image?.let { ExternalImage(it) },
                hotelStatus = hotelEntity.hotelStatus?.let { HotelStatus(it) },
                upcomingDate = hotelEntity.upcomingDate?.let { parseIsoDate(it) },
                tierDiscount = hotelEntity.tierDiscount,
                globalSeo = hotelEntity.globalSeo ?: false
            )

    // Hotels with "Edwardian" in the name use their own GDPR code instead of the brand's
    val gdprCode: String get() = if (name.contains("Edwardian", true)) "ehl" else brand.code
}

const val HOTELS_TABLE_NAME = "Hotels"

private const val edwardianCode = "ehl"
private const val edwardianName = "Edwardian"
