package com.innovenso.townplanner.model.language

/** Marker for everything a town plan holds: elements, relationships and views. */
trait ModelComponent

/** A model component with its own page on the website, found by its key. */
trait Element extends ModelComponent {
  def key: String
  def title: String
  def modelComponentType: ModelComponentType
}

/** The kind of an element: its display name and the class its instances have. */
case class ModelComponentType(value: String, modelComponentClass: Class[_ <: Element])
