/*
 * Scale where a star is full from 0.75 past its position and half from 0.25.
 */
package rating.ui

class DefaultRatingScale : RatingScale(0.75f, 0.25f)
