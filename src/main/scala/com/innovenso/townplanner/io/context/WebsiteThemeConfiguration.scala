package com.innovenso.townplanner.io.context

/** Settings of the website's look. */
object WebsiteThemeConfiguration {
  val websiteTitle: String = "Town Plan"
}
