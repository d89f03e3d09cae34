/*
 * Common Parcelable supertype shared by the section, carousel and navigable view objects.
 */
package br.com.qualanix.menu.presentation.view_objects

import android.os.Parcelable

interface ItemViewObject : Parcelable
