package com.innovenso.townplanner.model.concepts.relationships

import com.innovenso.townplanner.model.language.{Element, ModelComponent}

/** A directed link between two elements, from the element keyed source to the one keyed target. */
trait Relationship extends ModelComponent {
  def source: String
  def target: String
}

case class Accessing(source: String, target: String) extends Relationship
case class Association(source: String, target: String) extends Relationship
case class Consuming(source: String, target: String) extends Relationship
case class Owning(source: String, target: String) extends Relationship
case class Processing(source: String, target: String) extends Relationship
case class Producing(source: String, target: String) extends Relationship
case class Transporting(source: String, target: String) extends Relationship
case class Stakeholder(source: String, target: String) extends Relationship
/** From the whole to its part. */
case class Composition(source: String, target: String) extends Relationship
/** From the realizer to what it realizes. */
case class Realization(source: String, target: String) extends Relationship
/** From a project to what it impacts. */
case class Impact(source: String, target: String) extends Relationship
/** From an actor to a technology it knows. */
case class Knowledge(source: String, target: String) extends Relationship
/** From a team to what it delivers. */
case class Delivery(source: String, target: String) extends Relationship
/** From an element to the technology it is built with. */
case class Implementation(source: String, target: String) extends Relationship

/** The four roles an actor (source) can have on an element (target). */
trait RACI extends Relationship
case class Responsible(source: String, target: String) extends RACI
case class Accountable(source: String, target: String) extends RACI
case class Consulted(source: String, target: String) extends RACI
case class Informed(source: String, target: String) extends RACI

trait CanAccess extends Element
trait CanBeAccessed extends Element
trait CanBeAssociated extends Element
trait CanConsume extends Element
trait CanBeConsumed extends Element
trait CanBeDelivered extends Element
trait CanBeImpacted extends Element
trait CanOwn extends Element
trait CanBeOwned extends Element
trait CanProcess extends Element
trait CanBeProcessed extends Element
trait CanProduce extends Element
trait CanBeProduced extends Element
trait CanHaveRaci extends Element
trait CanHaveStakeholder extends Element
trait CanTransport extends Element
trait CanBeTransported extends Element
