package ru.selnetra.ui.bonus.qr

import androidx.core.content.FileProvider

// Кастомный File Provider, для возможности share QR кода
class GenericFileProvider : FileProvider()
