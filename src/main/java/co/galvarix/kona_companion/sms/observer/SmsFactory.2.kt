package co.galvarix.kona_companion.sms.observer

/**
 * Named after SmsDatabaseFactory, the implementation the module provides for SmsFactory.
 */
private const val TAG = "SmsDatabaseFactory"
