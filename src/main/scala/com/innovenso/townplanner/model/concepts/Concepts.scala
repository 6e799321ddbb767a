/*
 * Defines the element kinds of a town plan as case classes, each found by a string key. Each kind
 * mixes in Concept and then two sorts of traits: Has… traits, which read typed values out of its
 * property list, and Can… marker traits, which add no members. Every case class reports a
 * ModelComponentType that pairs a display name with its own class. Links between elements are
 * separate relationship components that TownPlan resolves, not fields. The exceptions are a
 * system's platform layer and an integration's source and target keys.
 */
package com.innovenso.townplanner.model.concepts

import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.language.{Element, ModelComponent, ModelComponentType}

import java.time.LocalDate

/** What every concept of a town plan has: descriptions, links, tags and associations. */
trait Concept extends Element with HasDescription with HasLinks with HasTagProperties with CanBeAssociated

/** A person or a team. */
trait BusinessActor extends Element

/**
 * An enterprise is the source of Composition relationships to its level-0 capabilities, and it
 * carries only the Concept properties.
 */
case class Enterprise(key: String, title: String, properties: List[Property] = Nil) extends Concept {
  def modelComponentType: ModelComponentType = ModelComponentType("Enterprise", classOf[Enterprise])
}

/**
 * Capabilities nest through Composition: a capability composed by another is its child, and one
 * composed by an enterprise is level 0. FlowViewIllustration properties tie it to flow views by
 * key.
 */
case class BusinessCapability(key: String, title: String, properties: List[Property] = Nil)
    extends Concept
    with HasKPI
    with HasFatherTime
    with CanBeIllustrated
    with CanBeImpacted {
  def modelComponentType: ModelComponentType = ModelComponentType("Business Capability", classOf[BusinessCapability])
}

/**
 * Sits between capabilities and IT: through Realization relationships it realizes capabilities and
 * is realized by platforms and systems.
 */
case class ArchitectureBuildingBlock(key: String, title: String, properties: List[Property] = Nil)
    extends Concept
    with HasArchitectureVerdict
    with HasFatherTime
    with CanBeImpacted {
  def modelComponentType: ModelComponentType =
    ModelComponentType("Architecture Building Block", classOf[ArchitectureBuildingBlock])
}

/** What platforms and systems have in common. */
trait ItSystemLike
    extends Concept
    with HasCriticality
    with HasArchitectureVerdict
    with HasSWOT
    with HasFatherTime
    with HasResilienceMeasures
    with HasCosts
    with CanBeIllustrated
    with CanAccess
    with CanBeAccessed
    with CanConsume
    with CanBeConsumed
    with CanProduce
    with CanProcess
    with CanOwn
    with CanTransport
    with CanBeDelivered
    with CanBeImpacted
    with CanHaveStakeholder

case class ItPlatform(key: String, title: String, properties: List[Property] = Nil) extends ItSystemLike {
  def modelComponentType: ModelComponentType = ModelComponentType("IT Platform", classOf[ItPlatform])
}

/**
 * Only a ModelComponent, not an Element. It has no modelComponentType, gets no page and is left
 * out of TownPlan's key index, so it is found with platformLayer(key).
 */
case class PlatformLayer(key: String, title: String) extends ModelComponent

/**
 * The platform layer is held directly and defaults to None, while the owning platform comes from a
 * Composition relationship.
 */
case class ItSystem(
    key: String,
    title: String,
    platformLayer: Option[PlatformLayer] = None,
    properties: List[Property] = Nil
) extends ItSystemLike {
  def modelComponentType: ModelComponentType = ModelComponentType("IT System", classOf[ItSystem])
}

case class ApiStyle(title: String)
case class ApiScope(title: String)
case class ApiAuthentication(title: String)
/**
 * Plain labels of an API, not properties. A container's api is None when it has none.
 */
case class Api(style: ApiStyle, scope: ApiScope, authentication: ApiAuthentication)

/**
 * A system composes its containers, and a container reaches its technologies through
 * Implementation relationships. containerType is free text.
 */
case class ItContainer(
    key: String,
    title: String,
    containerType: String,
    api: Option[Api] = None,
    properties: List[Property] = Nil
) extends Concept
    with HasArchitectureVerdict
    with HasFatherTime
    with HasResilienceMeasures
    with CanAccess
    with CanBeAccessed
    with CanConsume
    with CanBeConsumed
    with CanProduce
    with CanProcess
    with CanOwn
    with CanTransport
    with CanBeDelivered
    with CanBeImpacted {
  def modelComponentType: ModelComponentType = ModelComponentType("IT Container", classOf[ItContainer])
}

case class Volume(description: String)
case class Frequency(description: String)

/**
 * Although it links two systems, it is a Concept rather than a Relationship. Its source and target
 * are plain keys that TownPlan's relationship queries do not follow, and volume and frequency are
 * optional descriptions.
 */
case class ItSystemIntegration(
    key: String,
    title: String,
    source: String,
    target: String,
    volume: Option[Volume] = None,
    frequency: Option[Frequency] = None,
    properties: List[Property] = Nil
) extends Concept
    with HasCriticality
    with HasArchitectureVerdict
    with HasFatherTime
    with HasResilienceMeasures
    with CanBeIllustrated
    with CanTransport
    with CanBeImpacted {
  def modelComponentType: ModelComponentType =
    ModelComponentType("IT System Integration", classOf[ItSystemIntegration])
}

case class DataClassificationLevel(title: String)
case class DataClassification(level: DataClassificationLevel)

/**
 * Classification is a field, while TLP and PII come from properties. Attributes are DataAttribute
 * properties, read in list order.
 */
case class DataObject(
    key: String,
    title: String,
    dataObjectType: String,
    dataClassification: Option[DataClassification] = None,
    properties: List[Property] = Nil
) extends Concept
    with HasDataAttributes
    with HasPII
    with HasTLP
    with HasFatherTime
    with CanBeAccessed
    with CanBeConsumed
    with CanBeProduced
    with CanBeProcessed
    with CanBeOwned
    with CanBeTransported
    with CanBeImpacted {
  def modelComponentType: ModelComponentType = ModelComponentType("Data Object", classOf[DataObject])
}

/**
 * technologyType is free text. The radar turns each distinct value into a quadrant and each
 * distinct architecture verdict name into a ring.
 */
case class Technology(key: String, title: String, technologyType: String, properties: List[Property] = Nil)
    extends Concept
    with HasArchitectureVerdict
    with HasSWOT
    with HasFatherTime
    with CanBeImpacted {
  def modelComponentType: ModelComponentType = ModelComponentType("Technology", classOf[Technology])
}

case class DecisionStatus(name: String)
case class DueDate(date: LocalDate)

/**
 * Requirements are properties of the decision, while its options are separate components that it
 * composes. The status is a free name.
 */
case class Decision(
    key: String,
    title: String,
    status: DecisionStatus,
    outcome: String = "",
    dueDate: Option[DueDate] = None,
    properties: List[Property] = Nil
) extends Concept
    with HasContext
    with HasRequirements
    with HasTLP
    with CanBeIllustrated
    with CanHaveRaci
    with CanHaveStakeholder {
  def modelComponentType: ModelComponentType = ModelComponentType("Decision", classOf[Decision])
}

case class Verdict(name: String, description: String)

/**
 * The verdict is a required field here, unlike the property-based ArchitectureVerdict of other
 * elements. RequirementScore properties rate the option on the requirements of its decision.
 */
case class DecisionOption(key: String, title: String, verdict: Verdict, properties: List[Property] = Nil)
    extends Concept
    with HasSWOT
    with HasCosts {
  def modelComponentType: ModelComponentType = ModelComponentType("Decision Option", classOf[DecisionOption])
}

case class ItProject(key: String, title: String, properties: List[Property] = Nil)
    extends Concept
    with HasContext
    with HasKPI
    with HasCosts
    with HasTLP
    with CanHaveRaci
    with CanHaveStakeholder {
  def modelComponentType: ModelComponentType = ModelComponentType("IT Project", classOf[ItProject])
}

case class ItProjectMilestone(
    key: String,
    title: String,
    dueDate: Option[DueDate] = None,
    properties: List[Property] = Nil
) extends Concept
    with HasContext
    with HasCosts
    with CanHaveRaci
    with CanHaveStakeholder {
  def modelComponentType: ModelComponentType = ModelComponentType("IT Project Milestone", classOf[ItProjectMilestone])
}

case class RiskType(name: String)

/**
 * The risk type is a required field, while the criticality comes from properties and is Unknown
 * when absent.
 */
case class Risk(key: String, title: String, typeOfRisk: RiskType, properties: List[Property] = Nil)
    extends Concept
    with HasContext
    with HasCriticality
    with HasTLP {
  def modelComponentType: ModelComponentType = ModelComponentType("Risk", classOf[Risk])
}

/**
 * Person and Team are both BusinessActor, so either can be asked which technologies it knows. Only
 * teams compose people.
 */
case class Person(key: String, title: String, properties: List[Property] = Nil) extends Concept with BusinessActor {
  def modelComponentType: ModelComponentType = ModelComponentType("Person", classOf[Person])
}

case class Team(key: String, title: String, properties: List[Property] = Nil) extends Concept with BusinessActor {
  def modelComponentType: ModelComponentType = ModelComponentType("Team", classOf[Team])
}
