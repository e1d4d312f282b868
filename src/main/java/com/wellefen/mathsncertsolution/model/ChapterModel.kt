/*
 * Holds one chapter's data for lists of chapters: its names and number, its PDF file name, size
 * and URL, its download state flags with progress and byte counts, and an optional array of video
 * strings. Every property is mutable, so callers update download progress on the same object.
 */
package com.wellefen.mathsncertsolution.model

/**
 * Because this is a data class, equals and hashCode compare videosArray by array identity, not by
 * its contents.
 */
data class ChapterModel (
    var chaptername:String?= null,
    var pdfname: String?=null,
    var chapterno:String?=null,
    var isDownloaded:Boolean=false,
    var isNowDownlading:Boolean=false,
    var isCanceled:Boolean=false,
    var pdfsize:String?=null,
    var titlename:String?=null,
    var isgit:Boolean=false,
    var url:String?=null,
    var progress:Int=0,
    var totalsize:Int=0,
    var downloadedsize:Int=0,
    var videosArray: Array<String>? = null

) {
    // The shape of Kotlin's default-argument constructor, which the Java callers use; the values they pass are the defaults.
    constructor(chaptername: String?, pdfname: String?, chapterno: String?, isDownloaded: Boolean, isNowDownlading: Boolean, isCanceled: Boolean, pdfsize: String?, titlename: String?, isgit: Boolean, url: String?, progress: Int, totalsize: Int, downloadedsize: Int, videosArray: Array<String>?, defaultsMask: Int, marker: Any?) :
            this(chaptername, pdfname, chapterno, isDownloaded, isNowDownlading, isCanceled, pdfsize, titlename, isgit, url, progress, totalsize, downloadedsize, videosArray)
}
