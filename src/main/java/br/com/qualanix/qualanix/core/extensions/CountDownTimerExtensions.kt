package br.com.qualanix.qualanix.core.extensions

import android.os.CountDownTimer
import android.widget.TextView
import java.util.concurrent.TimeUnit

/**
 * Cria um contador regressivo para um [TextView].
 *
 * Esta função exibe o tempo inicial no [TextView] e configura um contador regressivo que, depois de
 * iniciado, atualiza o texto a cada segundo. Quando o contador termina, opcionalmente, executa uma
 * ação de callback [onFinished].
 *
 * @receiver O [TextView] onde o contador regressivo será exibido.
 * @param millis O tempo total do contador regressivo em milissegundos.
 * @param onFinished Um lambda opcional que será executado quando o contador terminar. Padrão é `null`.
 * @return O [CountDownTimer] configurado, ainda não iniciado, permitindo controle adicional como início e cancelamento.
 *
 * @see CountDownTimer para mais detalhes sobre o controle do contador regressivo.
 */
fun TextView.startCountdown(millis: Long, onFinished: (() -> Unit)? = null): CountDownTimer {
    val futureDate = TimeUnit.MILLISECONDS
    // Hours are not wrapped: 90,061,000 ms displays as 25h : 1m : 1s.
    var hoursLeft = futureDate.toHours(millis)
    var minLeft = futureDate.toMinutes(millis) % 60
    var secondLeft = futureDate.toSeconds(millis) % 60

    // Set immediately, so the full time shows even before start() is called.
    text = "${hoursLeft}h : ${minLeft}m : ${secondLeft}s"

    // Not started here. The caller must call start(), and cancel() when the view goes away, or
    // ticks keep writing to it.
    return object : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            hoursLeft = futureDate.toHours(millisUntilFinished)
            minLeft = futureDate.toMinutes(millisUntilFinished) % 60
            secondLeft = futureDate.toSeconds(millisUntilFinished) % 60

            text = "${hoursLeft}h : ${minLeft}m : ${secondLeft}s"
        }

        override fun onFinish() {
            // The text is not reset to zero here; it keeps the last tick's value.
            onFinished?.invoke()
        }
    }
}
