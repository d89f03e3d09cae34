/*
 * Holds two file-private constants that pair the favorites package name with a channel name.
 */
package br.com.qualanix.qualanix.flutter.health

private const val favoritesPackage = "br.com.qualanix.flutter.favorites"
private const val channelName = "healthFinancialMyTransactions"
