package ru.selnetra.util

/**
 * Выполнение произвольной проверки текста строки.
 */
interface ValidateTextCallback {
    /**
     * Returns true when the text is valid. checkText never passes null here.
     */
    fun validate(text: String): Boolean
}
