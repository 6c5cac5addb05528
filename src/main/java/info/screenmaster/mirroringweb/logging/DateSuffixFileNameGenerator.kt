/*
 * Gives the xLog file printer a per-day file name: isFileNameChangeable returning true lets the
 * name be asked for again, and each name is the timestamp's local date plus suffix.
 */
package info.screenmaster.mirroringweb.logging

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Names log files by day with a fixed suffix, e.g. "2024-05-01_12345.log".
 */
class DateSuffixFileNameGenerator(private val suffix: String) : FileNameGenerator {
    override fun isFileNameChangeable(): Boolean = true

    override fun generateFileName(logLevel: Int, timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp)) + "_" + suffix + ".log"
}
