/*
 * Bridges a Flow to a Consumer by collecting it and passing each value to accept.
 */
package window.layout.adapter

import androidx.core.util.Consumer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the flow completes or the caller is cancelled.
 */
internal suspend fun <T> Flow<T>.addListenerCoroutine(consumer: Consumer<T>) {
    collect(ConsumerCollector(consumer))
}

private class ConsumerCollector<T>(
    private val consumer: Consumer<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        consumer.accept(value)
    }
}
