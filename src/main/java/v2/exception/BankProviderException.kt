/*
 * Declares an exception type that carries no message or cause of its own.
 */
package v2.exception

class BankProviderException : Exception()
