package unnamed;

/**
 * Stands in for the Android support library (not part of the app): the class whose monitor guards
 * the copied SimpleArrayMap's array caches.
 */
class MapCacheLock {
}
