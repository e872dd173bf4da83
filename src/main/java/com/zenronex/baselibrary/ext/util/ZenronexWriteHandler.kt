/*
 * Appends each log message to a CSV file in a per-day folder, running on the looper it is given.
 * For each message it opens the current file in append mode, writes, flushes and closes it, so no
 * writer stays open between messages.
 */
package com.zenronex.baselibrary.ext.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ZenronexWriteHandler : Handler {
    private val folder: String
    private val maxFileSize: Int
    /**
     * Same pattern for the day folder and the file name.
     */
    private val sdfTime = SimpleDateFormat("yyyy-MM-dd")

    constructor(looper: Looper, folder: String, maxFileSize: Int) : super(looper) {
        this.folder = folder
        this.maxFileSize = maxFileSize
    }

    override fun handleMessage(msg: Message) {
        // obj is the formatted line posted by ZenronexDiskLogStrategy.
        val content = msg.obj.toString()
        // The file is chosen again for every message, so a new day or a full file takes effect
        // from the next line.
        val file: File = getLogFile(folder, "logs")
        var fileWriter: FileWriter? = null
        try {
            fileWriter = FileWriter(file, true)
            writeLog(fileWriter, content)
            fileWriter.flush()
            fileWriter.close()
        } catch (e: IOException) {
            // Closes only a writer that was opened; the failing line is dropped.
            if (fileWriter != null) {
                handleException(fileWriter)
            }
        }
    }

    private fun handleException(fileWriter: FileWriter?) {
        if (fileWriter == null) {
            return
        }
        try {
            fileWriter.flush()
            fileWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun writeLog(fileWriter: FileWriter, content: String) {
        fileWriter.append(content)
    }

    /**
     * Returns the last numbered log file in today's folder, or the next
     * numbered file once the last one has reached [maxFileSize].
     */
    private fun getLogFile(folder: String, fileNamePrefix: String): File {

        // The folder is <folder>/yyyy-MM-dd and files are named logs-yyyy-MM-dd-N.csv, with N
        // starting at 0.
        val sDay: String = folder + "/" + getTime()
        val sName = fileNamePrefix + "-" + getTime()
        val dir = File(sDay)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        var newFile: File? = null
        var oldFile: File? = null
        var i = 0
        var child = String.format("%s-%s.csv", sName, i)
        newFile = File(dir, child)
        // Counts up until a number with no file is found, leaving oldFile as the highest existing
        // file. With -0 and -1 present, newFile ends as -2 and oldFile as -1. The code returns -2
        // once -1 holds at least maxFileSize bytes, and otherwise keeps appending to -1.
        while (newFile!!.exists()) {
            i++
            oldFile = newFile
            child = String.format("%s-%s.csv", sName, i)
            newFile = File(dir, child)
        }
        // No file exists yet for today, so -0 is used.
        if (null == oldFile) {
            return newFile
        } else {
            if (oldFile.length() >= maxFileSize) {
                return newFile;
            } else {
                return oldFile;
            }
        }
    }


    private fun getTime(): String {
        return sdfTime.format(Date())
    }
}
