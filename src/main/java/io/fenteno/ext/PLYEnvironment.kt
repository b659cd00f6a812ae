/*
 * The two environments a subscription can belong to: production or sandbox.
 */
package io.fenteno.ext

enum class PLYEnvironment { PRODUCTION, SANDBOX }
