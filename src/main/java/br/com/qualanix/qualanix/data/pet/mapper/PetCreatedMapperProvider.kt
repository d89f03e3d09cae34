/*
 * Exposes one mapper that turns a pet response into a PetCreatedVO. It keeps the public id and
 * name and uses the medium photo as the photo URL.
 */
package br.com.qualanix.qualanix.data.pet.mapper

import br.com.qualanix.qualanix.core.base.Mapper
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import pet.response.PetResponse

class PetCreatedMapperProvider {

    val petCreatedMapper: Mapper<PetResponse, PetCreatedVO> = PetCreatedMapper()

    private class PetCreatedMapper :
        Mapper<PetResponse, PetCreatedVO> {

        override fun map(from: PetResponse): PetCreatedVO = PetCreatedVO(
            publicId = from.publicId,
            name = from.name,
            photoUrl = from.photoMedium
        )
    }
}
