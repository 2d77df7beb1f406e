package com.zenribex.core.activity

/**
 * We often have many views that present
 * "Content", "Loading" or "Error".
 *
 * This class along with [LceSection] facilitate crafting
 * and creating these views in a consistent standard way.
 */
sealed class Lce<out T> {
    /**
     * A Lce.Content holds the loaded data that should be displayed
     *
     * Create an LCE when before loading:
     *
     * ```
     *    loading.update { Lce.Loading }
     * ```
     *
     * In the handle error:
     * ```
     *   loading.update { Lce.Error("blah", exception) }
     * ```
     *
     * When you have your content of type T:
     * ```
     *    loading.update { content ->
     *       Lce.Content(content)
     *    }
     *  ```
     */
    data class Content<T>(val data: T) : Lce<T>()

    /**
     * A Lce.Error holds the error message and exception
     * for when we should display the error view
     *
     * ```
     *   loading.update { Lce.Error("blah", exception) }
     * ```
     *
     */
    data class Error(val error: String, val exception: Throwable) : Lce<Nothing>()

    /**
     * A LCE.Loading marks that we should display the loading screen
     *
     * Create an LCE when before loading:
     * ```
     *  loading.update { Lce.Loading }
     * ```
     *
     */
    object Loading : Lce<Nothing>()

    fun <R> map(mapper: (T) -> R): Lce<R> = when (this) {
        is Content -> Content(mapper(this.data))
        is Error -> this
        Loading -> Loading
    }
}
