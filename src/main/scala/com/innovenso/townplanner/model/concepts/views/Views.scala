/*
 * Titled views, optionally at a named point in time; flow views add a key, and radars list
 * technologies.
 */
package com.innovenso.townplanner.model.concepts.views

import com.innovenso.townplanner.model.concepts.Technology
import com.innovenso.townplanner.model.language.ModelComponent

case class View(title: String, pointInTimeName: Option[String] = None)

case class FlowView(key: String, view: View) extends ModelComponent

case class TechnologyRadar(technologies: List[Technology])
