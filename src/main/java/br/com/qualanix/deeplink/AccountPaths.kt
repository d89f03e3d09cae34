/*
 * Read-only list of slash-prefixed path strings grouped as account routes, kept in the order
 * written here.
 */
package br.com.qualanix.deeplink

val accountPaths: List<String> = listOf(
    "/racas",
    "/minha-conta/avaliacoes",
    "/minha-conta/avaliar-produtos",
    "/minha-conta/dados",
    "/minha-conta/carteira",
    "/minha-conta/enderecos",
    "/push-promocoes",
    "/minha-conta/notificacoes",
    "/minha-conta/configuracoes",
    "/minha-conta/pagamento",
    "/minha-conta/indique-um-petlover",
    "/indique-e-ganhe"
)
