package mapper

import viewobject.FilterViewObject

/**
 * Writes the host filter's choices as heroesList query arguments.
 */
interface ListFilterMapper {

    fun map(filter: FilterViewObject): String?
}
