/*
 * Pairs a list value with its adapter position when reported to listeners.
 */
package br.com.qualanix.qualanix.core.util.android

class VisibleItem<T>(val index:Int,val value:T)
