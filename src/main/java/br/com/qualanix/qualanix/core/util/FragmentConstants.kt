package br.com.qualanix.qualanix.core.util

// Intent extra holding the LegacyBottomNavFragment name
private const val FRAGMENT_KEY = "fragment_key"
