/*
 * An exception with a fixed message saying no user is logged in.
 */
package com.renrafen.vending.util.exceptions

class UserNotFoundException : Exception("No user is logged in")
