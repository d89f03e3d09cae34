package br.com.qualanix.qualanix.utils;

import android.content.Context;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserAddressModel;

public class AddressFormatter {

  /**
   * Formata um <code>UserAddressModel</code> gerando um texto completo e visível para o usuário.
   *
   * @param address Endereço - tem que ter address1, bairro, estado, número e CEP
   * @return Endereço formato para mostrar ao usuário.
   */
  public static String formatFullAddress(UserAddressModel address) {
    // Example: "Rua A, 10 - Centro, SP - CEP 01000-000". Null fields print as "null". A null
    // address throws.
    return String
        .format("%s, %s - %s, %s - CEP %s", address.getAddress1(), address.getNumber(),
            address.getNeighborhood(), address.getState(), address.getZipCode());
  }

  /**
   * Formata um endereço, transformando os dados passados em um texto completo e visível para o 
   * usuário.
   *
   * @param address1 Rua e complemento dentro de address1
   * @param number O número do endereço
   * @param neighborhood O Bairro
   * @param state O UF do estado
   * @param zipCode O CEP formatado ou não
   * @return Endereço formato para mostrar ao usuário.
   */
  public static String formatAddress(String address1, String number, String neighborhood,
      String state, String zipCode) {
    // Same pattern as formatFullAddress; keep the two in step.
    return String.format("%s, %s - %s, %s - CEP %s", address1, number, neighborhood, state, zipCode);
  }

  /**
   * Formata um <code>UserAddressModel</code> gerando um texto visível para o usuário, porém mais 
   * curto.
   *
   * @param ctx Contexto para chamar o string resource "sem endereço selecionado".
   * @param address Endereço - tem que ter address1, number, neighborhood e city
   * @return Endereço formato para mostrar ao usuário.
   */
  public static String formatShortAddress(Context ctx, UserAddressModel address) {
    // Null gives the placeholder text. The short form uses city instead of state and omits the
    // CEP.
    if (address == null) {
      return ctx.getString(AppResources.StyleIds.noAddressSelected);
    }
    return String
        .format("%s, %s - %s, %s", address.getAddress1(), address.getNumber(),
            address.getNeighborhood(), address.getCity());
  }
}
