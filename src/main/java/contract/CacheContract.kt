package contract

/**
 * The cart cache kept on the device.
 */
interface CacheContract
