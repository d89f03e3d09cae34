package integration

/**
 * The order, zip code and utm source that the free-shipping rules page is opened with.
 */
interface FreightInfoRepository {

    fun getOrderNumber(): String?

    fun getZipcode(): String?

    fun getUtmSource(): String?
}
