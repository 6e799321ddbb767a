/*
 * Answers navigation questions over a flat list of model components. Elements are indexed once,
 * lazily, by key. Each relationship query takes the relationships of one class by runtime type,
 * keeps those with the element's key as source or target, and maps the keys at the other end back
 * to elements of the wanted class through that index. The named queries, such as containers or
 * teams, only fix the relationship class, the direction and the result class. Requirement scores
 * also read properties: an option's scores are matched to the requirements of the decision that
 * composes it.
 */
package com.innovenso.townplanner.model

import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.concepts.views.{FlowView, TechnologyRadar}
import com.innovenso.townplanner.model.language.{Element, ModelComponent}

/**
 * The whole model: elements, the relationships between them (by key) and views, in the order they
 * were given. The queries follow relationships and keep the order of the relationships.
 */
case class TownPlan(modelComponents: List[ModelComponent]) {
  /**
   * Built from the reversed list because toMap keeps the last pair per key. So among elements
   * sharing a key, the first in the model wins: with two elements keyed "x", the earlier one is
   * returned.
   */
  private lazy val elementsByKey: Map[String, Element] =
    modelComponents.reverse.collect { case element: Element => element.key -> element }.toMap

  /**
   * Matches by runtime class, so a trait or supertype works too: classOf[Element] returns every
   * element and no relationship or view, in model order.
   */
  def components[T](componentClass: Class[T]): List[T] =
    modelComponents.filter(componentClass.isInstance).map(componentClass.cast)

  /**
   * Keys are deduplicated first, so two relationships to the same element give it once. Keys with
   * no element, or whose element is not of the wanted class, are dropped silently.
   */
  private def related[T](keys: List[String], elementClass: Class[T]): List[T] =
    keys.distinct.flatMap(elementsByKey.get).filter(elementClass.isInstance).map(elementClass.cast)

  private def relationships(relationshipClass: Class[_ <: Relationship]): List[Relationship] =
    components(relationshipClass)

  def directOutgoingDependencies[T](
      element: Element,
      relationshipClass: Class[_ <: Relationship],
      targetClass: Class[T]
  ): List[T] =
    // Subclasses of relationshipClass count too, because components uses isInstance: passing
    // classOf[RACI] matches Responsible, Accountable, Consulted and Informed.
    related(relationships(relationshipClass).filter(_.source == element.key).map(_.target), targetClass)

  def directIncomingDependencies[T](
      element: Element,
      relationshipClass: Class[_ <: Relationship],
      sourceClass: Class[T]
  ): List[T] =
    related(relationships(relationshipClass).filter(_.target == element.key).map(_.source), sourceClass)

  def directDependencies(element: Element, relationshipClass: Class[_ <: Relationship]): List[Element] =
    related(
      relationships(relationshipClass).collect {
        // A relationship from the element to itself matches the first case and yields the
        // element's own key.
        case r if r.source == element.key => r.target
        case r if r.target == element.key => r.source
      },
      classOf[Element]
    )

  def enterprise(capability: BusinessCapability): Option[Enterprise] =
    // When several enterprises compose the capability, headOption keeps the first in relationship
    // order; when none does, the result is None.
    directIncomingDependencies(capability, classOf[Composition], classOf[Enterprise]).headOption
  def parentBusinessCapability(capability: BusinessCapability): Option[BusinessCapability] =
    directIncomingDependencies(capability, classOf[Composition], classOf[BusinessCapability]).headOption
  def childBusinessCapabilities(capability: BusinessCapability): List[BusinessCapability] =
    directOutgoingDependencies(capability, classOf[Composition], classOf[BusinessCapability])
  def level0businessCapabilities(enterprise: Enterprise): List[BusinessCapability] =
    directOutgoingDependencies(enterprise, classOf[Composition], classOf[BusinessCapability])
  def system(container: ItContainer): Option[ItSystem] =
    directIncomingDependencies(container, classOf[Composition], classOf[ItSystem]).headOption
  /**
   * Example: with Composition from shop to shop-frontend and from shop to order-service, this
   * returns both containers in that order.
   */
  def containers(system: ItSystem): List[ItContainer] =
    directOutgoingDependencies(system, classOf[Composition], classOf[ItContainer])
  def systemPlatform(system: ItSystem): Option[ItPlatform] =
    directIncomingDependencies(system, classOf[Composition], classOf[ItPlatform]).headOption
  def platformSystems(platform: ItPlatform): List[ItSystem] =
    directOutgoingDependencies(platform, classOf[Composition], classOf[ItSystem])
  def decision(option: DecisionOption): Option[Decision] =
    directIncomingDependencies(option, classOf[Composition], classOf[Decision]).headOption
  def options(decision: Decision): List[DecisionOption] =
    directOutgoingDependencies(decision, classOf[Composition], classOf[DecisionOption])
  def itProject(milestone: ItProjectMilestone): Option[ItProject] =
    directIncomingDependencies(milestone, classOf[Composition], classOf[ItProject]).headOption
  def itProjectMilestones(project: ItProject): List[ItProjectMilestone] =
    directOutgoingDependencies(project, classOf[Composition], classOf[ItProjectMilestone])
  /**
   * Teams compose people, so a person's teams are the Team sources of Composition relationships
   * ending at the person. Other composers are dropped by the class filter.
   */
  def teams(person: Person): List[Team] =
    directIncomingDependencies(person, classOf[Composition], classOf[Team])

  def realizingArchitectureBuildingBlocks(capability: BusinessCapability): List[ArchitectureBuildingBlock] =
    directIncomingDependencies(capability, classOf[Realization], classOf[ArchitectureBuildingBlock])
  def realizedBusinessCapabilities(block: ArchitectureBuildingBlock): List[BusinessCapability] =
    directOutgoingDependencies(block, classOf[Realization], classOf[BusinessCapability])
  def realizedArchitectureBuildingBlocks(platformOrSystem: Element): List[ArchitectureBuildingBlock] =
    directOutgoingDependencies(platformOrSystem, classOf[Realization], classOf[ArchitectureBuildingBlock])
  def realizingPlatforms(block: ArchitectureBuildingBlock): List[ItPlatform] =
    directIncomingDependencies(block, classOf[Realization], classOf[ItPlatform])
  def realizingSystems(block: ArchitectureBuildingBlock): List[ItSystem] =
    directIncomingDependencies(block, classOf[Realization], classOf[ItSystem])

  def impactingProjects(element: Element): List[ItProject] =
    directIncomingDependencies(element, classOf[Impact], classOf[ItProject])
  def technologiesKnownBy(actor: BusinessActor): List[Technology] =
    directOutgoingDependencies(actor, classOf[Knowledge], classOf[Technology])
  /**
   * Only Team sources count: with Knowledge from a person and from a team to the same technology,
   * just the team is returned.
   */
  def teamsKnowingTechnology(technology: Technology): List[Team] =
    directIncomingDependencies(technology, classOf[Knowledge], classOf[Team])
  def teamsDelivering(element: Element): List[Team] =
    directIncomingDependencies(element, classOf[Delivery], classOf[Team])
  def technologies(container: ItContainer): List[Technology] =
    directOutgoingDependencies(container, classOf[Implementation], classOf[Technology])
  def modelComponentsImplementedByTechnology[T](technology: Technology, componentClass: Class[T]): List[T] =
    directIncomingDependencies(technology, classOf[Implementation], componentClass)

  def systems: List[ItSystem] = components(classOf[ItSystem])
  def containers: List[ItContainer] = components(classOf[ItContainer])
  def systemIntegrations: List[ItSystemIntegration] = components(classOf[ItSystemIntegration])
  def technologyRadars: List[TechnologyRadar] =
    // Gives no radar when the plan has no technologies, and otherwise exactly one radar holding
    // all of them in model order.
    Some(components(classOf[Technology])).filter(_.nonEmpty).map(TechnologyRadar(_)).toList
  def platforms(): List[ItPlatform] = components(classOf[ItPlatform])
  def dataObjects(): List[DataObject] = components(classOf[DataObject])
  def decisions(): List[Decision] = components(classOf[Decision])
  def risks(): List[Risk] = components(classOf[Risk])

  /**
   * Scans the systems in model order and returns the first with the key. A key that belongs to a
   * non-system element gives None.
   */
  def system(key: String): Option[ItSystem] = systems.find(_.key == key)
  def platformLayer(key: String): Option[PlatformLayer] = components(classOf[PlatformLayer]).find(_.key == key)
  def flowView(key: String): Option[FlowView] = components(classOf[FlowView]).find(_.key == key)

  def tags(element: HasTagProperties): List[Tag] = element.tags

  /** Each requirement of the option's decision that the option is scored on, with that score. */
  def scores(option: DecisionOption): List[(Requirement, RequirementScore)] =
    // Concatenated in a fixed order: functional requirements first, then quality attributes, then
    // constraints, each group in the decision's property order.
    functionalRequirementScores(option) ++ qualityAttributeRequirementScores(option) ++ constraintScores(option)
  def functionalRequirementScores(option: DecisionOption): List[(FunctionalRequirement, RequirementScore)] =
    scored(option, _.functionalRequirements)
  def qualityAttributeRequirementScores(option: DecisionOption): List[(QualityAttributeRequirement, RequirementScore)] =
    scored(option, _.qualityAttributeRequirements)
  def constraintScores(option: DecisionOption): List[(Constraint, RequirementScore)] =
    scored(option, _.constraints)

  private def scored[R <: Requirement](option: DecisionOption, requirements: Decision => List[R]): List[(R, RequirementScore)] = {
    // Only the option's RequirementScore properties are considered. When two of them score the
    // same requirement key, find keeps the first.
    val optionScores = option.properties.collect { case score: RequirementScore => score }
    // An option with no composing decision gives an empty list, and a requirement the option does
    // not score is left out. Example: an option scoring sql, latency and budget against a decision
    // with those three requirements gives three pairs.
    decision(option).toList.flatMap(requirements).flatMap { requirement =>
      optionScores.find(_.requirementKey == requirement.key).map(requirement -> _)
    }
  }
}
