package br.com.qualanix.qualanix.utils;

import android.util.Patterns;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

/**
 * Validador de strings.
 */
public class DocumentValidator {

  public DocumentValidator() {
  }

  //  ============== Validadores de strings =============

  /**
   * Validador de cpf. Ele valida os dígitos verificadores.
   *
   * @param textoCpf string com apenas números. Validado.
   * @return true se o Cpf for válido, false em todos os outros casos.
   */
  public boolean isValidCpf(String textoCpf) {

    // Se não preenchido, retorna false
    if (StringUtils.isEmptyOrNullString(textoCpf)) return false;

    // Se não tiver exatamente 11 caracteres, retorna false
    if (textoCpf.length() != 11) return false;

    // Verifica se os números são todos iguais. O CPF 11111111111, por exemplo, cumpre as regras
    // de cálculo e se torna válido.
    if (isRepeatedDigits(textoCpf)) return false;

    // Se não for número, retorna false
    try {
      // Eleven digits always fit in a long. This check only rejects non-numeric text.
      Long.parseLong(textoCpf);
    } catch (NumberFormatException ex) {
      return false;
    }

    // Example: "11144477735". From 111444777 the first digit is 3 and the second is 5, so the
    // check passes.
    return computeCheckDigits(textoCpf.substring(0, 9)).equals(textoCpf.substring(9, 11));
  }

  /**
   * Validador de nome. Pede que não seja vazio e tenha ao menos 3 caracteres.
   *
   * @param textoNome string com o primeiro nome. Validado.
   * @return True se o nome tiver 3 ou mais caracteres, falso em todos os outros casos.
   */
  public boolean isValidName(String textoNome) {
    // Length counts every character, spaces included.
    return StringUtils.isNotEmptyString(textoNome) && textoNome.length() >= 3;
  }

  /**
   * Validador de telefone. Pede que não seja vazio e tenha ao menos 10 caracteres.
   *
   * @param textoPhone string com o telefone. Validado.
   * @return True se o phone tiver 10 ou mais caracteres, falso em todos os outros casos.
   */
  public boolean isValidPhone(String textoPhone) {
    // Any characters count toward the 10, including mask characters such as parentheses and
    // hyphens.
    return StringUtils.isNotEmptyString(textoPhone) && textoPhone.length() >= 10;
  }

  /**
   * Validador de celular. Pede somente que não seja vazio e que esteja dentro do padrão 
   * brasileiro.
   *
   * @param textoCell string para validar.
   * @return True se o celular estiver semelhante a um celular brasileiro (xx) xxxxx-xxxx, false em 
   * todos os outros casos.
   */
  public boolean isValidMobilePhone(String textoCell) {
    // Unlike the other validators, null throws NullPointerException. The area code digits are 1-9,
    // then an optional 9 follows. Both "(11) 98765-4321" and "(11) 8765-4321" match.
    return textoCell.matches("^\\([1-9]{2}\\) [9]{0,1}[6-9]{1}[0-9]{3}\\-[0-9]{4}$");
  }

  /**
   * Validador de emails.
   *
   * @param email Texto de email. Validado.
   * @return True se o email for válido, false em todos os outros casos.
   */
  public boolean isValidEmail(CharSequence email) {
    return StringUtils.isNotEmpty(email) && Patterns.EMAIL_ADDRESS
        .matcher(email).matches();
  }

  /**
   * Validador de código de segurança do cartão: 3 ou 4 dígitos.
   */
  public boolean isValidCvv(String cvv) {
    return cvv.matches("\\d{3,4}");
  }

  //  ============== Funções de cálculo de cpf =============

  /**
   * Calcula os dígitos verificadores faltantes no cpf. Ele funciona somente se passar apenas os 9
   * primeiros dígitos numéricos de um cpf.
   *
   * @param textCpf Texto com os nove primeiros digitos. Sem validação.
   * @return Texto com os 2 últimos dígitos verificadores do Cpf
   */
  private String computeCheckDigits(String textCpf) {

    // Example 111444777: 1·10 + 1·9 + 1·8 + 4·7 + 4·6 + 4·5 + 7·4 + 7·3 + 7·2 = 162.
    Integer sumOfProdution = 0;
    Integer weight = 10;
    for (int i = 0; i < textCpf.length(); i++) {
      try {
        sumOfProdution = sumOfProdution + Integer.parseInt(textCpf.substring(i, i + 1)) * weight;
        weight--;
      } catch (NumberFormatException ex) {
        // A non-digit stops the loop and keeps the partial sum.
        break;
      }
    }

    // 162 % 11 = 8, so the digit is 11 − 8 = 3. Remainders 0 and 1 map to 0.
    Integer firstCheckDigit = sumOfProdution % 11;
    if (firstCheckDigit == 0 | firstCheckDigit == 1) {
      firstCheckDigit = 0;
    } else {
      firstCheckDigit = 11 - firstCheckDigit;
    }

    sumOfProdution = 0;
    // Weights 11..3 cover the nine digits. The first check digit takes weight 2 below. Example:
    // 198 + 3·2 = 204, and 204 % 11 = 6, giving 5.
    weight = 11;
    for (int i = 0; i < textCpf.length(); i++) {
      try {
        sumOfProdution = sumOfProdution + Integer.parseInt(textCpf.substring(i, i + 1)) * weight;
        weight--;
      } catch (NumberFormatException ex) {
        break;
      }
    }

    Integer secondCheckDigit = (sumOfProdution + (firstCheckDigit * 2)) % 11;
    if (secondCheckDigit == 0 | secondCheckDigit == 1) {
      secondCheckDigit = 0;
    } else {
      secondCheckDigit = 11 - secondCheckDigit;
    }
    return firstCheckDigit.toString() + secondCheckDigit.toString();
  }

  /**
   * Verifica se todos os dígitos são iguais. Um CPF 11111111111, por exemplo, passaria pelas regras
   * de cálculo, mas na verdade é inválido.
   *
   * @param textCpf CPF de 11 dígitos. Validado.
   * @return True se todos os números forem iguais. Falso em todos os outros casos.
   */
  private boolean isRepeatedDigits(String textCpf) {
    // Runs before the numeric check. All-equal digits satisfy the check-digit rule, so they are
    // rejected here explicitly.
    return textCpf.equals("00000000000") ||
        textCpf.equals("11111111111") ||
        textCpf.equals("22222222222") ||
        textCpf.equals("33333333333") ||
        textCpf.equals("44444444444") ||
        textCpf.equals("55555555555") ||
        textCpf.equals("66666666666") ||
        textCpf.equals("77777777777") ||
        textCpf.equals("88888888888") ||
        textCpf.equals("99999999999");
  }
}
