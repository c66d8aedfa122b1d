/*
 * Holds the display data for one hotel on the results list and passes it between Android
 * components as a Parcelable. It is built either from a Hotel or from a HotelDestination. The
 * Hotel constructor leaves services, recommendation and types null and turns a null tierDiscount
 * into false. The HotelDestination constructor copies every field. A Parcel stores no field names,
 * so writeToParcel and CREATOR.createFromParcel must handle the fields in the same order with the
 * same encoding. Every nullable field except upcomingDate is preceded by an int flag: 0 for null,
 * 1 for present.
 */
package com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.HotelDestination
import com.fenleren.hotelsapp.domain.HotelStatus
import com.fenleren.hotelsapp.domain.HotelType
import com.fenleren.hotelsapp.domain.Service
import com.fenleren.hotelsapp.domain.Theatre
import org.threeten.bp.LocalDate

data class HotelDestinationViewModel(
    val code: String,
    val name: String,
    val image: ExternalImage?,
    val brand: BrandType,
    val theatre: Theatre?,
    val services: List<Service>? = null,
    val upcomingDate: LocalDate?,
    val recommendation: Int? = null,
    val types: List<HotelType>? = null,
    val hotelStatus: HotelStatus?,
    val coordinates: Coordinate,
    val tierDiscount: Boolean,
    val brandExtension: BrandExtension?
) : Parcelable {
    /**
     * Hotel has no services, recommendation or types, so those stay null; a Hotel whose
     * tierDiscount is null gives tierDiscount false here.
     */
    constructor(hotel: Hotel) : this(
        hotel.code,
        hotel.name,
        hotel.image,
        hotel.brand,
        hotel.theatre,
        null,
        hotel.upcomingDate,
        null,
        null,
        hotel.hotelStatus,
        hotel.coordinates,
        hotel.tierDiscount ?: false,
        hotel.brandExtension
    )

    /**
     * Copies all thirteen fields one to one, including tierDiscount as given.
     */
    constructor(hotel: HotelDestination) : this(
        hotel.code,
        hotel.name,
        hotel.image,
        hotel.brand,
        hotel.theatre,
        hotel.services,
        hotel.upcomingDate,
        hotel.recommendation,
        hotel.types,
        hotel.hotelStatus,
        hotel.coordinates,
        hotel.tierDiscount,
        hotel.brandExtension
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable
        // framework looks it up by name.
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDestinationViewModel> =
            object : Parcelable.Creator<HotelDestinationViewModel> {
                // Reads fields in exactly the order writeToParcel wrote them; one mismatch shifts
                // every later read, and the !! calls throw if a required string comes back null.
                override fun createFromParcel(parcel: Parcel): HotelDestinationViewModel {
                    return HotelDestinationViewModel(
                        code = parcel.readString()!!,
                        name = parcel.readString()!!,
                        image = when (parcel.readInt()) {
                            // A 0 flag means nothing else was written for image, so nothing more
                            // is read for it.
                            0 -> null
                            else -> ExternalImage.CREATOR.createFromParcel(parcel)
                        },
                        brand = BrandType.valueOf(parcel.readString()!!),
                        theatre = when (parcel.readInt()) {
                            0 -> null
                            else -> Theatre.valueOf(parcel.readString()!!)
                        },
                        services = when (parcel.readInt()) {
                            0 -> null
                            else -> {
                                // The size follows the presence flag; for example, flag 1 and size
                                // 2 are followed by two Service bodies.
                                val size = parcel.readInt()
                                List(size) {
                                    // Services were written inline without a class name, so each
                                    // one is rebuilt directly through Service.CREATOR.
                                    Service.CREATOR.createFromParcel(parcel)
                                }
                            }
                        },
                        upcomingDate = parcel.readSerializable() as LocalDate?,
                        recommendation = when (parcel.readInt()) {
                            0 -> null
                            else -> parcel.readInt()
                        },
                        types = when (parcel.readInt()) {
                            0 -> null
                            else -> {
                                val size = parcel.readInt()
                                List(size) {
                                    // Types were written with writeParcelable, which also records
                                    // the class, so they are read back with readParcelable and the
                                    // HotelType class loader.
                                    parcel.readParcelable<HotelType>(HotelType::class.java.classLoader)!!
                                }
                            }
                        },
                        hotelStatus = when (parcel.readInt()) {
                            0 -> null
                            else -> parcel.readParcelable<HotelStatus>(HotelStatus::class.java.classLoader)
                        },
                        coordinates = parcel.readSerializable() as Coordinate,
                        tierDiscount = parcel.readInt() != 0,
                        brandExtension = when (parcel.readInt()) {
                            0 -> null
                            else -> BrandExtension.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                // Required by Parcelable.Creator for typed arrays; every entry starts as null.
                override fun newArray(size: Int): Array<HotelDestinationViewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the order createFromParcel reads them; a nullable field gets a single 0, or
     * a 1 followed by its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        when (image) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                image.writeToParcel(parcel, flags)
            }
        }
        // Enums are written as their constant name and matched back with valueOf on read.
        parcel.writeString(brand.name)
        when (theatre) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(theatre.name)
            }
        }
        when (services) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size goes before the items so the reader knows how many Service bodies to
                // read.
                parcel.writeInt(services.size)
                services.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeSerializable(upcomingDate)
        when (recommendation) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(recommendation)
            }
        }
        when (types) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(types.size)
                types.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        when (hotelStatus) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeParcelable(hotelStatus, flags)
            }
        }
        parcel.writeSerializable(coordinates)
        parcel.writeInt(if (tierDiscount) 1 else 0)
        when (brandExtension) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                brandExtension.writeToParcel(parcel, flags)
            }
        }
    }
}
