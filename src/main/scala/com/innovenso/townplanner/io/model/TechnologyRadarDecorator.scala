package com.innovenso.townplanner.io.model

import com.innovenso.townplanner.model.concepts.views.TechnologyRadar

/** Turns a technology radar into the configuration object of the radar visualization script. */
class TechnologyRadarDecorator(radar: TechnologyRadar, indexPage: IndexPage) {

  /** A JSON object; it goes into a script unescaped, so "</" is written as "<\/". */
  def render(): String = {
    val quadrants = radar.technologies.map(_.technologyType).distinct
    val rings = radar.technologies.map(_.architectureVerdict.name).distinct
    val entries = radar.technologies.map { technology =>
      s"""{"label":${string(technology.title)},"quadrant":${quadrants.indexOf(technology.technologyType)},""" +
        s""""ring":${rings.indexOf(technology.architectureVerdict.name)},"link":${string(indexPage.relativePathTo(technology))}}"""
    }
    s"""{"svg_id":"radar","quadrants":${array(quadrants.map(string))},"rings":${array(rings.map(string))},"entries":${array(entries)}}"""
  }

  private def array(values: List[String]): String = values.mkString("[", ",", "]")

  private def string(value: String): String = {
    val escaped = value.flatMap {
      case '"'  => "\\\""
      case '\\' => "\\\\"
      case c if c < ' ' || c == '\u2028' || c == '\u2029' => f"\\u${c.toInt}%04x"
      case c    => c.toString
    }
    "\"" + escaped.replace("</", "<\\/") + "\""
  }
}
