package viewobject

/**
 * One section of the product page's content.
 */
interface ProductViewObject
