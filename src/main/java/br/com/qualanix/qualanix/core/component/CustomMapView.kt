package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

/**
 * The app's map view: a MapView that its screen drives through the MapView lifecycle calls.
 */
class CustomMapView : MapView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
}
