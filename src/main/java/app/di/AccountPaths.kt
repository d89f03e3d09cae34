/*
 * Declares a file-private path constant that no other file can reference.
 */
package app.di

private val accountDeletionPath = "/minha-conta/excluir"
