package ru.selnetra.util

import java.io.File

/**
 * Утилиты для файлов.
 */
class FileUtils {

    companion object {

        /**
         * Быстрое чтение/перевод файла в бинарные данные.
         */
        fun readBinary(fileName: String) = try {
            // The whole file is read into memory. A missing or unreadable file gives null instead
            // of throwing.
            File(fileName).readBytes()
        } catch (e: Exception) {
            log("File read error: $fileName")
            null
        }

    }
}
